/*
 * Launches MainActivity under Robolectric with an intent whose action and data come from system
 * properties, defaulting to MAIN with no data, then prints the intent and an indented tree of the
 * decor view's classes and content descriptions.
 */
package app.lorvilix.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app under Robolectric and prints the launch intent and the screen's view tree (see README). */
@RunWith(RobolectricTestRunner::class)
class Start {
  @Test
  fun start() {
    val intent = Intent(System.getProperty("action") ?: Intent.ACTION_MAIN)
    System.getProperty("data")?.let { intent.data = Uri.parse(it) }
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    println("intent: ${activity.intent.action} ${activity.intent.data ?: ""}")
    print(activity.window.decorView, 0)
  }

  /**
   * Prints one line per view, two spaces per depth level, recursing depth-first through children
   * in order.
   */
  private fun print(view: View, depth: Int) {
    val description = view.contentDescription?.let { " \"$it\"" } ?: ""
    println("  ".repeat(depth) + view.javaClass.name + description)
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
  }
}
