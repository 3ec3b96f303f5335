/*
 * Adding this factory to a Moshi.Builder lets moshi.adapter(…) resolve the package's value types,
 * as Example and the tests do.
 */
package org.eclipse.foundation.gerrit.validation;

import com.ryanharter.auto.value.moshi.MoshiAdapterFactory;
import com.squareup.moshi.JsonAdapter;

@MoshiAdapterFactory
public abstract class JsonAdapterFactory implements JsonAdapter.Factory {
  public static JsonAdapter.Factory create() {
    return new AutoValueMoshi_JsonAdapterFactory();
  }
}
