// Stand-in for React Native's edge-to-edge flag.
package com.facebook.react.views.view

private var edgeToEdgeFeatureFlagOn = false

fun setEdgeToEdgeFeatureFlagOn() {
  edgeToEdgeFeatureFlagOn = true
}

fun isEdgeToEdgeFeatureFlagOn(): Boolean = edgeToEdgeFeatureFlagOn
