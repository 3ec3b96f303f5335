/*
 * Immutable holder of three lists of CommitStatusMessage: messages, warnings and errors. The
 * constructor rejects a null list, so equals and hashCode rely on the lists' own methods without
 * null checks. Two statuses are therefore equal when all three lists hold equal elements in the
 * same order.
 */
package org.eclipse.foundation.gerrit.validation;

import java.util.List;

abstract class $AutoValue_CommitStatus extends CommitStatus {

  private final List<CommitStatusMessage> messages;

  private final List<CommitStatusMessage> warnings;

  private final List<CommitStatusMessage> errors;

  $AutoValue_CommitStatus(
      List<CommitStatusMessage> messages,
      List<CommitStatusMessage> warnings,
      List<CommitStatusMessage> errors) {
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    this.warnings = warnings;
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
  }

  @Override
  public List<CommitStatusMessage> messages() {
    return messages;
  }

  @Override
  public List<CommitStatusMessage> warnings() {
    return warnings;
  }

  @Override
  public List<CommitStatusMessage> errors() {
    return errors;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommitStatus) {
      CommitStatus that = (CommitStatus) o;
      return this.messages.equals(that.messages())
          && this.warnings.equals(that.warnings())
          && this.errors.equals(that.errors());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes here, over the
    // three lists in order; an empty list contributes 1 to the mix.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= messages.hashCode();
    h$ *= 1000003;
    h$ ^= warnings.hashCode();
    h$ *= 1000003;
    h$ ^= errors.hashCode();
    return h$;
  }
}
