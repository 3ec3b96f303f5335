/*
 * Immutable name and mail pair with value equality against any GitUser. Both fields are required:
 * the constructor and the nested Builder's setters throw NullPointerException on null. build()
 * throws IllegalStateException naming whichever of the two was never set, and otherwise constructs
 * AutoValue_GitUser.
 */
package org.eclipse.foundation.gerrit.validation;

abstract class $AutoValue_GitUser extends GitUser {

  private final String name;

  private final String mail;

  $AutoValue_GitUser(
      String name,
      String mail) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (mail == null) {
      throw new NullPointerException("Null mail");
    }
    this.mail = mail;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String mail() {
    return mail;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GitUser) {
      GitUser that = (GitUser) o;
      return this.name.equals(that.name())
          && this.mail.equals(that.mail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // E.g. starting from 1, h$ becomes 1000003, and XOR with a name whose hashCode is 97 gives
    // 999970 before the next multiply mixes in mail.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= mail.hashCode();
    return h$;
  }

/**
 * The setters and build() are package-private, so only code in this package can fill and finish
 * this builder.
 */
static class Builder extends GitUser.Builder {
    private String name;
    private String mail;

    @Override
    GitUser.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    GitUser.Builder mail(String mail) {
      if (mail == null) {
        throw new NullPointerException("Null mail");
      }
      this.mail = mail;
      return this;
    }

    @Override
    GitUser build() {
      // Either field missing leads to the error path; e.g. setting only name fails with "Missing
      // required properties: mail".
      if (this.name == null
          || this.mail == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.mail == null) {
          missing.append(" mail");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GitUser(
          this.name,
          this.mail);
    }
  }

}
