/*
 * Immutable value holder for a commit's hash, subject, body, parents list, author, committer and
 * head flag. The constructor rejects null for every reference field, so equals and hashCode can
 * use the fields without null checks. equals accepts any Commit and compares through its
 * accessors, not only instances of this class. The nested Builder collects fields one setter at a
 * time, and build() either constructs AutoValue_Commit or throws, listing every property still
 * unset.
 */
package org.eclipse.foundation.gerrit.validation;

import java.util.List;

abstract class $AutoValue_Commit extends Commit {

  private final String hash;

  private final String subject;

  private final String body;

  private final List<String> parents;

  private final GitUser author;

  private final GitUser committer;

  private final boolean head;

  /**
   * Checks each reference argument in parameter order, so when several are null the exception
   * names the first one; the primitive head needs no check.
   */
  $AutoValue_Commit(
      String hash,
      String subject,
      String body,
      List<String> parents,
      GitUser author,
      GitUser committer,
      boolean head) {
    if (hash == null) {
      throw new NullPointerException("Null hash");
    }
    this.hash = hash;
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (parents == null) {
      throw new NullPointerException("Null parents");
    }
    // The list is stored by reference without a copy, so later changes made through the caller's
    // list show through parents(), equals and hashCode.
    this.parents = parents;
    if (author == null) {
      throw new NullPointerException("Null author");
    }
    this.author = author;
    if (committer == null) {
      throw new NullPointerException("Null committer");
    }
    this.committer = committer;
    this.head = head;
  }

  @Override
  public String hash() {
    return hash;
  }

  @Override
  public String subject() {
    return subject;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public List<String> parents() {
    return parents;
  }

  @Override
  public GitUser author() {
    return author;
  }

  @Override
  public GitUser committer() {
    return committer;
  }

  @Override
  public boolean head() {
    return head;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Commit instance qualifies, because the comparison goes through the accessors rather than
    // the private fields of this class.
    if (o instanceof Commit) {
      Commit that = (Commit) o;
      return this.hash.equals(that.hash())
          && this.subject.equals(that.subject())
          && this.body.equals(that.body())
          && this.parents.equals(that.parents())
          && this.author.equals(that.author())
          && this.committer.equals(that.committer())
          && this.head == that.head();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order by multiplying by 1000003 and then XOR-ing, with int
    // overflow wrapping; e.g. after the first multiply h$ is 1000003, and XOR with a hash whose
    // hashCode is 97 gives 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hash.hashCode();
    h$ *= 1000003;
    h$ ^= subject.hashCode();
    h$ *= 1000003;
    h$ ^= body.hashCode();
    h$ *= 1000003;
    h$ ^= parents.hashCode();
    h$ *= 1000003;
    h$ ^= author.hashCode();
    h$ *= 1000003;
    h$ ^= committer.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= head ? 1231 : 1237;
    return h$;
  }

  /**
   * Mutable collector: each setter returns this for chaining and rejects null at once, while
   * build() checks that everything was supplied.
   */
  static class Builder extends Commit.Builder {
    private String hash;
    private String subject;
    private String body;
    private List<String> parents;
    private GitUser author;
    private GitUser committer;
    private boolean head;
    /**
     * Bit 0 records whether head(...) was called, because a primitive boolean cannot show that it
     * is unset through null.
     */
    private byte set$0;

    @Override
    public Commit.Builder hash(String hash) {
      if (hash == null) {
        throw new NullPointerException("Null hash");
      }
      this.hash = hash;
      return this;
    }

    @Override
    public Commit.Builder subject(String subject) {
      if (subject == null) {
        throw new NullPointerException("Null subject");
      }
      this.subject = subject;
      return this;
    }

    @Override
    public Commit.Builder body(String body) {
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }

    @Override
    public Commit.Builder parents(List<String> parents) {
      if (parents == null) {
        throw new NullPointerException("Null parents");
      }
      this.parents = parents;
      return this;
    }

    @Override
    public Commit.Builder author(GitUser author) {
      if (author == null) {
        throw new NullPointerException("Null author");
      }
      this.author = author;
      return this;
    }

    @Override
    public Commit.Builder committer(GitUser committer) {
      if (committer == null) {
        throw new NullPointerException("Null committer");
      }
      this.committer = committer;
      return this;
    }

    @Override
    public Commit.Builder head(boolean head) {
      this.head = head;
      set$0 |= 1;
      return this;
    }

    @Override
    Commit build() {
      // set$0 can only be 0 or 1 because head() sets only bit 0, so this branch runs only when
      // head was set and every reference field is non-null.
      if (this.set$0 == 1
          && this.hash != null
          && this.subject != null
          && this.body != null
          && this.parents != null
          && this.author != null
          && this.committer != null) {
        return new AutoValue_Commit(
            this.hash,
            this.subject,
            this.body,
            this.parents,
            this.author,
            this.committer,
            this.head);
      }
      // Each missing name is appended with a leading space; e.g. a builder given only hash and
      // head fails with "Missing required properties: subject body parents author committer".
      StringBuilder missing = new StringBuilder();
      if (this.hash == null) {
        missing.append(" hash");
      }
      if (this.subject == null) {
        missing.append(" subject");
      }
      if (this.body == null) {
        missing.append(" body");
      }
      if (this.parents == null) {
        missing.append(" parents");
      }
      if (this.author == null) {
        missing.append(" author");
      }
      if (this.committer == null) {
        missing.append(" committer");
      }
      if ((set$0 & 1) == 0) {
        missing.append(" head");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
