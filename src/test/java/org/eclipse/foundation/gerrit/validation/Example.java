/*
 * Builds a two-commit request, prints it as indented JSON, then reads one ValidationResponse
 * object from standard input and prints its totals and each commit's entries. The Moshi instance
 * carries the package's adapter factory, which both the printing and the reading depend on.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.Moshi;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import okio.Okio;

/** Prints a request of two commits as JSON, then reads a response from standard input. */
public class Example {
  public static void main(String[] args) throws Exception {
    Moshi moshi = new Moshi.Builder().add(JsonAdapterFactory.create()).build();

    GitUser ann = GitUser.builder().name("Ann Author").mail("ann@example.org").build();
    GitUser bob = GitUser.builder().name("Bob Builder").mail("bob@example.org").build();
    Commit first = Commit.builder().hash("1f3a").subject("Add parser").body("Adds the parser.")
        .parents(Arrays.asList("0c2e")).author(ann).committer(ann).head(false).build();
    // The second commit's parent is the first commit's hash, and its author and committer differ.
    Commit second = Commit.builder().hash("9b7d").subject("Fix parser").body("Fixes a typo.")
        .parents(Arrays.asList("1f3a")).author(bob).committer(ann).head(true).build();
    ValidationRequest request = ValidationRequest.builder()
        .repoUrl("https://git.example.org/project").commits(Arrays.asList(first, second))
        .provider("gerrit").strictMode(true).build();
    System.out.println(moshi.adapter(ValidationRequest.class).indent("  ").toJson(request));

    // Reads a single JSON object from standard input; malformed input throws from fromJson and
    // ends main.
    ValidationResponse response = moshi.adapter(ValidationResponse.class)
        .fromJson(Okio.buffer(Okio.source(System.in)));
    System.out.println("passed: " + response.passed() + ", errors: " + response.errorCount());
    for (Map.Entry<String, CommitStatus> commit : response.commits().entrySet()) {
      System.out.println("commit " + commit.getKey());
      // Each commit lists errors first, then warnings, then plain messages.
      print("error", commit.getValue().errors());
      print("warning", commit.getValue().warnings());
      print("message", commit.getValue().messages());
    }
  }

  private static void print(String kind, List<CommitStatus.CommitStatusMessage> messages) {
    // An empty list prints nothing, so a commit with no entries shows only its hash line.
    for (CommitStatus.CommitStatusMessage message : messages) {
      System.out.println("  " + kind + " " + message.code() + ": " + message.message());
    }
  }
}
