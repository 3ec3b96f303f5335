/*
 * Immutable request carrying a repository URL, the commits to examine, a provider string and a
 * strict-mode flag. The constructor and each Builder setter reject null for the three reference
 * fields. strictMode is primitive, so the Builder tracks it with a bit in set$0 instead. equals
 * accepts any ValidationRequest and compares all four values, and hashCode mixes them in
 * declaration order with the 1000003 multiply-XOR scheme.
 */
package org.eclipse.foundation.gerrit.validation;

import java.util.List;

abstract class $AutoValue_ValidationRequest extends ValidationRequest {

  private final String repoUrl;

  private final List<Commit> commits;

  private final String provider;

  private final boolean strictMode;

  $AutoValue_ValidationRequest(
      String repoUrl,
      List<Commit> commits,
      String provider,
      boolean strictMode) {
    if (repoUrl == null) {
      throw new NullPointerException("Null repoUrl");
    }
    this.repoUrl = repoUrl;
    if (commits == null) {
      throw new NullPointerException("Null commits");
    }
    // Stored by reference without a copy, so equality and hashing follow whatever the caller's
    // list holds at the time they run.
    this.commits = commits;
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
    this.strictMode = strictMode;
  }

  @Override
  public String repoUrl() {
    return repoUrl;
  }

  @Override
  public List<Commit> commits() {
    return commits;
  }

  @Override
  public String provider() {
    return provider;
  }

  @Override
  public boolean strictMode() {
    return strictMode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationRequest) {
      ValidationRequest that = (ValidationRequest) o;
      return this.repoUrl.equals(that.repoUrl())
          && this.commits.equals(that.commits())
          && this.provider.equals(that.provider())
          && this.strictMode == that.strictMode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= repoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= commits.hashCode();
    h$ *= 1000003;
    h$ ^= provider.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does.
    h$ ^= strictMode ? 1231 : 1237;
    return h$;
  }

  static class Builder extends ValidationRequest.Builder {
    private String repoUrl;
    private List<Commit> commits;
    private String provider;
    private boolean strictMode;
    /**
     * Only bit 0 is used: it becomes 1 once strictMode(...) is called, even with false, so an
     * explicit false can be told apart from never set.
     */
    private byte set$0;

    @Override
    public ValidationRequest.Builder repoUrl(String repoUrl) {
      if (repoUrl == null) {
        throw new NullPointerException("Null repoUrl");
      }
      this.repoUrl = repoUrl;
      return this;
    }

    @Override
    public ValidationRequest.Builder commits(List<Commit> commits) {
      if (commits == null) {
        throw new NullPointerException("Null commits");
      }
      this.commits = commits;
      return this;
    }

    @Override
    public ValidationRequest.Builder provider(String provider) {
      if (provider == null) {
        throw new NullPointerException("Null provider");
      }
      this.provider = provider;
      return this;
    }

    @Override
    public ValidationRequest.Builder strictMode(boolean strictMode) {
      this.strictMode = strictMode;
      set$0 |= 1;
      return this;
    }

    @Override
    ValidationRequest build() {
      // Any unset value sends control to the error path; e.g. with repoUrl and commits set but
      // provider and strictMode never given, the message is "Missing required properties: provider
      // strictMode".
      if (this.set$0 != 1
          || this.repoUrl == null
          || this.commits == null
          || this.provider == null) {
        StringBuilder missing = new StringBuilder();
        if (this.repoUrl == null) {
          missing.append(" repoUrl");
        }
        if (this.commits == null) {
          missing.append(" commits");
        }
        if (this.provider == null) {
          missing.append(" provider");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" strictMode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all four values are present; the constructor still repeats its own null
      // checks.
      return new AutoValue_ValidationRequest(
          this.repoUrl,
          this.commits,
          this.provider,
          this.strictMode);
    }
  }

}
