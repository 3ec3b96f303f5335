/*
 * Name and mail of a commit's author or committer, built through Builder and read from JSON
 * through it as well.
 */
package org.eclipse.foundation.gerrit.validation;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.moshi.AutoValueMoshiBuilder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GitUser {
  public abstract String name();

  public abstract String mail();

  public static JsonAdapter<GitUser> jsonAdapter(Moshi moshi) {
    return new AutoValue_GitUser.MoshiJsonAdapter(moshi);
  }

  @AutoValueMoshiBuilder
  public static Builder builder() {
    return new AutoValue_GitUser.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * The setters are package-private, so only code in this package can fill a builder, even
     * though builder() is public.
     */
    abstract Builder name(String name);

    abstract Builder mail(String mail);

    abstract GitUser build();
  }
}
