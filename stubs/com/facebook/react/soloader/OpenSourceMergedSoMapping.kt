// Stand-in for React Native's OpenSourceMergedSoMapping: the libraries merged into libreactnative.
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
  private val merged = setOf("react_newarchdefaults", "fabricjni", "jsi", "reactnativejni", "turbomodulejsijni")

  override fun mapLibName(libraryName: String): String =
    if (libraryName in merged) "reactnative" else libraryName
}
