/*
 * Concrete Commit value together with its Moshi adapter. fromJson reads a JSON object key by key
 * into a Commit.Builder, skips unknown keys, and then calls build(), so any required key absent
 * from the JSON fails there. toJson writes all seven properties in a fixed order. The field
 * adapters are resolved once for each adapter instance from the Moshi that is passed in.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_Commit extends $AutoValue_Commit {
  AutoValue_Commit(String hash, String subject, String body, List<String> parents, GitUser author,
      GitUser committer, boolean head) {
    super(hash, subject, body, parents, author, committer, head);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Commit> {
    /**
     * The order of this array must match the case labels in fromJson, because selectName returns
     * the position of the matched name here.
     */
    private static final String[] NAMES = new String[] {"hash", "subject", "body", "parents", "author", "committer", "head"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> hashAdapter;
    private final JsonAdapter<String> subjectAdapter;
    private final JsonAdapter<String> bodyAdapter;
    private final JsonAdapter<List<String>> parentsAdapter;
    private final JsonAdapter<GitUser> authorAdapter;
    private final JsonAdapter<GitUser> committerAdapter;
    private final JsonAdapter<Boolean> headAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nonNull() makes each adapter throw on a JSON null instead of returning null, so a null
      // value fails before it reaches the builder's own checks.
      this.hashAdapter = moshi.adapter(String.class).nonNull();
      this.subjectAdapter = moshi.adapter(String.class).nonNull();
      this.bodyAdapter = moshi.adapter(String.class).nonNull();
      this.parentsAdapter = moshi.<List<String>>adapter(Types.newParameterizedType(List.class, String.class)).nonNull();
      this.authorAdapter = moshi.adapter(GitUser.class).nonNull();
      this.committerAdapter = moshi.adapter(GitUser.class).nonNull();
      // Boolean.TYPE requests the primitive boolean adapter; its result is unboxed when passed to
      // head(boolean).
      this.headAdapter = moshi.adapter(Boolean.TYPE).nonNull();
    }

    @Override
    public Commit fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Commit.Builder resultBuilder = Commit.builder();
      // A duplicate key overwrites the earlier value, because each setter replaces its field.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            resultBuilder.hash(hashAdapter.fromJson(reader));
            continue;
          case 1:
            resultBuilder.subject(subjectAdapter.fromJson(reader));
            continue;
          case 2:
            resultBuilder.body(bodyAdapter.fromJson(reader));
            continue;
          case 3:
            resultBuilder.parents(parentsAdapter.fromJson(reader));
            continue;
          case 4:
            resultBuilder.author(authorAdapter.fromJson(reader));
            continue;
          case 5:
            resultBuilder.committer(committerAdapter.fromJson(reader));
            continue;
          case 6:
            resultBuilder.head(headAdapter.fromJson(reader));
            continue;
          // No name matched: the name and its whole value, including nested objects or arrays, are
          // consumed so the loop stays aligned on the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      // Throws IllegalStateException listing the missing properties; e.g. a JSON object without
      // "head" fails even though a boolean would default to false.
      return resultBuilder.build();
    }

    @Override
    public void toJson(JsonWriter writer, Commit object) throws IOException {
      writer.beginObject();
      writer.name("hash");
      hashAdapter.toJson(writer, object.hash());
      writer.name("subject");
      subjectAdapter.toJson(writer, object.subject());
      writer.name("body");
      bodyAdapter.toJson(writer, object.body());
      writer.name("parents");
      parentsAdapter.toJson(writer, object.parents());
      writer.name("author");
      authorAdapter.toJson(writer, object.author());
      writer.name("committer");
      committerAdapter.toJson(writer, object.committer());
      writer.name("head");
      headAdapter.toJson(writer, object.head());
      writer.endObject();
    }

    @Override public String toString() {
      return "JsonAdapter(" + "Commit" + ")";
    }
  }
}
