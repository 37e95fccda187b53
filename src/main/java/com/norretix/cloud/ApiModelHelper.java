/*
 * Static pass-through helpers, each forwarding one call to a Material container transform, a text
 * input layout, transition values or an indicator, with no state of their own. Each method returns
 * what the wrapped call returns, or nothing when that call is void.
 */
package com.norretix.cloud;

import android.transition.PathMotion;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.wang.avi.Indicator;

public final class ApiModelHelper {
  public static long getDuration(@NonNull MaterialContainerTransform transform) {
    return transform.getDuration();
  }

  public static PathMotion getPathMotion(@NonNull MaterialContainerTransform transform) {
    return transform.getPathMotion();
  }

  public static Transition addListener(
      @NonNull MaterialContainerTransform transform,
      @NonNull Transition.TransitionListener transitionListener) {
    // Transition.addListener returns the same transition, so a caller can chain more calls on the
    // result.
    return transform.addListener(transitionListener);
  }

  @Nullable
  public static AutofillId getAutofillId(@NonNull TextInputLayout textInputLayout) {
    // May return null, as the annotation marks, so callers must check before using the id.
    return textInputLayout.getAutofillId();
  }

  public static void setView(@NonNull TransitionValues transitionValues, @NonNull View view) {
    // Sets the public view field directly, changing the passed TransitionValues object in place.
    transitionValues.view = view;
  }

  public static void onProvideAutofillStructure(@NonNull TextInputLayout textInputLayout,
      @NonNull ViewStructure structure,
      int flags) {
    // Structure and flags are forwarded unchanged; the layout decides what autofill data to add.
    textInputLayout.onProvideAutofillStructure(structure, flags);
  }

  public static void setHotspot(@NonNull Indicator indicator, float x, float y) {
    indicator.setHotspot(x, y);
  }

  public static Transition removeListener(
      @NonNull MaterialContainerTransform transform,
      @NonNull Transition.TransitionListener transitionListener) {
    // Like addListener, returns the transition itself for chaining.
    return transform.removeListener(transitionListener);
  }

  public static void onProvideAutofillVirtualStructure(
      @NonNull TextInputLayout textInputLayout,
      @NonNull ViewStructure structure,
      int flags) {
    textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
  }
}
