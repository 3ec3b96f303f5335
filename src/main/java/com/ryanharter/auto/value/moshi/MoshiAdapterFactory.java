/*
 * Type-level marker whose nullSafe flag defaults to false; its class retention hides it from
 * runtime reflection.
 */
package com.ryanharter.auto.value.moshi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MoshiAdapterFactory {

  boolean nullSafe() default false;
}
