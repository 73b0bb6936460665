// Stand-in for the v2 modules runtime's ReactRuntime.
package io.github.expo.modules.v2.react

class ReactRuntime(val name: String) {
  companion object {
    // The runtime's name.
    fun a(runtime: ReactRuntime): Any = runtime.name
  }
}
