/*
 * Immutable validation result: a pass flag, an error count, a time string, a map of CommitStatus
 * values keyed by string, and a tracked-project flag. Only time and commits are null-checked in
 * the constructor, because the other three are primitives. The class is abstract, so instances
 * come from a concrete subclass.
 */
package org.eclipse.foundation.gerrit.validation;

import java.util.Map;

abstract class $AutoValue_ValidationResponse extends ValidationResponse {

  private final boolean passed;

  private final int errorCount;

  private final String time;

  private final Map<String, CommitStatus> commits;

  private final boolean trackedProject;

  $AutoValue_ValidationResponse(
      boolean passed,
      int errorCount,
      String time,
      Map<String, CommitStatus> commits,
      boolean trackedProject) {
    this.passed = passed;
    this.errorCount = errorCount;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    if (commits == null) {
      throw new NullPointerException("Null commits");
    }
    this.commits = commits;
    this.trackedProject = trackedProject;
  }

  @Override
  public boolean passed() {
    return passed;
  }

  @Override
  public int errorCount() {
    return errorCount;
  }

  @Override
  public String time() {
    return time;
  }

  @Override
  public Map<String, CommitStatus> commits() {
    return commits;
  }

  @Override
  public boolean trackedProject() {
    return trackedProject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Primitives are compared with ==, and time and the map with equals; map equality ignores
    // entry order.
    if (o instanceof ValidationResponse) {
      ValidationResponse that = (ValidationResponse) o;
      return this.passed == that.passed()
          && this.errorCount == that.errorCount()
          && this.time.equals(that.time())
          && this.commits.equals(that.commits())
          && this.trackedProject == that.trackedProject();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= passed ? 1231 : 1237;
    h$ *= 1000003;
    // errorCount is XORed in as its raw int value; e.g. with passed true, the preceding value
    // before the multiply is 1000003 ^ 1231 = 1001100.
    h$ ^= errorCount;
    h$ *= 1000003;
    h$ ^= time.hashCode();
    h$ *= 1000003;
    h$ ^= commits.hashCode();
    h$ *= 1000003;
    h$ ^= trackedProject ? 1231 : 1237;
    return h$;
  }

}
