/*
 * A repository URL, its commits, a provider string and a strict-mode flag, assembled through
 * Builder, which the JSON adapter also uses.
 */
package org.eclipse.foundation.gerrit.validation;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.moshi.AutoValueMoshiBuilder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class ValidationRequest {
  public abstract String repoUrl();

  public abstract List<Commit> commits();

  public abstract String provider();

  /**
   * Although it is primitive, strictMode must still be set; otherwise build() reports it as
   * missing.
   */
  public abstract boolean strictMode();

  public static JsonAdapter<ValidationRequest> jsonAdapter(Moshi moshi) {
    return new AutoValue_ValidationRequest.MoshiJsonAdapter(moshi);
  }

  @AutoValueMoshiBuilder
  public static Builder builder() {
    return new AutoValue_ValidationRequest.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder repoUrl(String repoUrl);

    public abstract Builder commits(List<Commit> commits);

    public abstract Builder provider(String provider);

    public abstract Builder strictMode(boolean strictMode);

    /**
     * build() is package-private, so only this package can finish a request.
     */
    abstract ValidationRequest build();
  }
}
