/*
 * Checks the package's value types and their Moshi adapters: building with builders, exact JSON in
 * both directions, and how missing, null and unknown properties fail or are ignored. Every test
 * shares one Moshi with the package's adapter factory. request() rebuilds the same value on each
 * call, so comparisons go through value equality.
 */
package org.eclipse.foundation.gerrit.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import org.junit.Test;

public class JsonAdaptersTest {
  private final Moshi moshi = new Moshi.Builder().add(JsonAdapterFactory.create()).build();

  /**
   * Must equal toJson output character for character: keys in the writer's order and no
   * whitespace.
   */
  private static final String REQUEST_JSON = "{\"repoUrl\":\"https://git.example.org/r\",\"commits\":["
      + "{\"hash\":\"abc\",\"subject\":\"Fix\",\"body\":\"Body\",\"parents\":[\"p1\"],"
      + "\"author\":{\"name\":\"Ann\",\"mail\":\"ann@example.org\"},"
      + "\"committer\":{\"name\":\"Bob\",\"mail\":\"bob@example.org\"},\"head\":true}],"
      + "\"provider\":\"gerrit\",\"strictMode\":false}";

  /**
   * One commit whose status has one message, no warnings and one error with a negative code;
   * passed is false and errorCount is 1.
   */
  private static final String RESPONSE_JSON = "{\"passed\":false,\"errorCount\":1,\"time\":\"2026-12-12\","
      + "\"commits\":{\"abc\":{\"messages\":[{\"code\":200,\"message\":\"checked\"}],\"warnings\":[],"
      + "\"errors\":[{\"code\":-401,\"message\":\"no agreement\"}]}},\"trackedProject\":true}";

  private static GitUser user(String name, String mail) {
    return GitUser.builder().name(name).mail(mail).build();
  }

  private static ValidationRequest request() {
    Commit commit = Commit.builder().hash("abc").subject("Fix").body("Body")
        .parents(Arrays.asList("p1")).author(user("Ann", "ann@example.org"))
        .committer(user("Bob", "bob@example.org")).head(true).build();
    return ValidationRequest.builder().repoUrl("https://git.example.org/r")
        .commits(Arrays.asList(commit)).provider("gerrit").strictMode(false).build();
  }

  @Test
  public void composesRequestWithBuilders() {
    ValidationRequest request = request();
    assertEquals("Bob", request.commits().get(0).committer().name());
    // Two separately built requests compare equal because equality is by value, nested commits and
    // users included.
    assertEquals(request, request());
  }

  @Test
  public void requestJsonBothWays() throws Exception {
    JsonAdapter<ValidationRequest> adapter = moshi.adapter(ValidationRequest.class);
    // Compares exact strings, so any change to key order in an adapter's toJson breaks this test.
    assertEquals(REQUEST_JSON, adapter.toJson(request()));
    assertEquals(request(), adapter.fromJson(REQUEST_JSON));
  }

  @Test
  public void responseJsonBothWays() throws Exception {
    JsonAdapter<ValidationResponse> adapter = moshi.adapter(ValidationResponse.class);
    ValidationResponse response = adapter.fromJson(RESPONSE_JSON);
    assertEquals(1, response.errorCount());
    CommitStatus.CommitStatusMessage error = response.commits().get("abc").errors().get(0);
    assertEquals(-401, error.code());
    assertEquals("no agreement", error.message());
    // Writing back the parsed response reproduces the input exactly, which holds because the
    // adapter writes keys in the order the input lists them.
    assertEquals(RESPONSE_JSON, adapter.toJson(response));
  }

  @Test
  public void missingPropertiesAreNamed() {
    // Leaves body and head unset to check that build() reports both in one message.
    Commit.Builder commit = Commit.builder().hash("abc").subject("Fix")
        .parents(Arrays.asList("p1")).author(user("Ann", "a")).committer(user("Ann", "a"));
    assertEquals("Missing required properties: body head",
        assertThrows(IllegalStateException.class, commit::build).getMessage());
    assertEquals("Missing required properties: mail",
        assertThrows(IllegalStateException.class, () -> GitUser.builder().name("Ann").build())
            .getMessage());
    // A missing strictMode in JSON surfaces from the builder as an IllegalStateException, not as a
    // JSON error.
    assertEquals("Missing required properties: strictMode",
        assertThrows(IllegalStateException.class,
            () -> moshi.adapter(ValidationRequest.class)
                .fromJson("{\"repoUrl\":\"r\",\"commits\":[],\"provider\":\"p\"}")).getMessage());
    // The setter itself rejects null at once, before build() is reached.
    assertEquals("Null author",
        assertThrows(NullPointerException.class, () -> commit.author(null)).getMessage());
  }

  @Test
  public void jsonNullForNonNullPropertyFails() {
    JsonDataException e = assertThrows(JsonDataException.class,
        () -> moshi.adapter(GitUser.class).fromJson("{\"name\":null,\"mail\":\"m\"}"));
    // The nonNull adapter reports the JSON path of the offending value.
    assertTrue(e.getMessage(), e.getMessage().contains("$.name"));
  }

  @Test
  public void unknownKeysAreSkipped() throws Exception {
    // Unknown keys holding a nested object and a null value are both skipped.
    String json = "{\"extra\":{\"a\":[1]},\"code\":7,\"message\":\"m\",\"more\":null}";
    CommitStatus.CommitStatusMessage message =
        moshi.adapter(CommitStatus.CommitStatusMessage.class).fromJson(json);
    assertEquals(7, message.code());
    assertEquals("m", message.message());
  }

  @Test
  public void statusMissingAListFails() {
    // CommitStatus has no builder, so a missing list shows up as a NullPointerException rather
    // than a missing-properties message.
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> moshi.adapter(CommitStatus.class).fromJson("{\"messages\":[],\"errors\":[]}"));
    assertEquals("Null warnings", e.getMessage());
  }
}
