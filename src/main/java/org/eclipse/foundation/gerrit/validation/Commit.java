/*
 * Value type for one commit, set up through its Builder. Because of the @AutoValueMoshiBuilder
 * marker, JSON is also read through that builder, so JSON input gets the builder's
 * required-property checks.
 */
package org.eclipse.foundation.gerrit.validation;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.moshi.AutoValueMoshiBuilder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class Commit {
  public abstract String hash();

  public abstract String subject();

  public abstract String body();

  public abstract List<String> parents();

  public abstract GitUser author();

  public abstract GitUser committer();

  public abstract boolean head();

  /**
   * Static hook the adapter factory uses to get this type's adapter from a Moshi instance.
   */
  public static JsonAdapter<Commit> jsonAdapter(Moshi moshi) {
    return new AutoValue_Commit.MoshiJsonAdapter(moshi);
  }

  @AutoValueMoshiBuilder
  public static Builder builder() {
    return new AutoValue_Commit.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder hash(String hash);

    public abstract Builder subject(String subject);

    public abstract Builder body(String body);

    public abstract Builder parents(List<String> parents);

    public abstract Builder author(GitUser author);

    public abstract Builder committer(GitUser committer);

    public abstract Builder head(boolean head);

    /**
     * Fails with IllegalStateException listing every unset property in declaration order, e.g.
     * "Missing required properties: body head"; head counts as unset even though it is primitive.
     */
    abstract Commit build();
  }
}
