/*
 * Resolves Moshi adapters for this package's value types. When the requested type carries no
 * qualifier annotations, it maps the raw class to the matching type's static jsonAdapter(moshi).
 * Otherwise it returns null so Moshi can try other factories. Because isAssignableFrom is used, a
 * subclass such as AutoValue_Commit resolves to Commit's adapter.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

final class AutoValueMoshi_JsonAdapterFactory extends JsonAdapterFactory {
  @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
      Moshi moshi) {
    // A qualified request such as a type with a custom annotation is not handled here.
    if (!annotations.isEmpty()) {
      return null;
    }
    final Class<?> rawType = Types.getRawType(type);
    if (Commit.class.isAssignableFrom(rawType)) {
      return Commit.jsonAdapter(moshi);
    }
    if (CommitStatus.class.isAssignableFrom(rawType)) {
      return CommitStatus.jsonAdapter(moshi);
    }
    if (CommitStatus.CommitStatusMessage.class.isAssignableFrom(rawType)) {
      return CommitStatus.CommitStatusMessage.jsonAdapter(moshi);
    }
    if (GitUser.class.isAssignableFrom(rawType)) {
      return GitUser.jsonAdapter(moshi);
    }
    if (ValidationRequest.class.isAssignableFrom(rawType)) {
      return ValidationRequest.jsonAdapter(moshi);
    }
    if (ValidationResponse.class.isAssignableFrom(rawType)) {
      return ValidationResponse.jsonAdapter(moshi);
    }
    return null;
  }

}
