/*
 * Holds the code and message behind CommitStatusMessage's accessors and defines value equality on
 * them. The constructor rejects a null message up front, which lets equals and hashCode call
 * message methods without further null checks.
 */
package org.eclipse.foundation.gerrit.validation;

/**
 * Value class for one status message: a code and a non-null text, compared on both.
 */
abstract class $AutoValue_CommitStatus_CommitStatusMessage extends CommitStatus.CommitStatusMessage {

  private final int code;

  private final String message;

  $AutoValue_CommitStatus_CommitStatusMessage(
      int code,
      String message) {
    this.code = code;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public int code() {
    return code;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching the parent type lets any CommitStatusMessage with the same code and message compare
    // equal, not only instances of this class.
    if (o instanceof CommitStatus.CommitStatusMessage) {
      CommitStatus.CommitStatusMessage that = (CommitStatus.CommitStatusMessage) o;
      return this.code == that.code()
          && this.message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with code 7: 1 * 1000003 = 1000003, XOR 7 gives 1000004, and the result is then
    // multiplied again and XORed with the message's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= code;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

}
