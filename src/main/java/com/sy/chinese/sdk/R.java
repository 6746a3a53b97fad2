package com.sy.chinese.sdk;

public final class R {
  private R() {
  }

  public static final class style {
    public static final int BaseUnityTheme = 2131361792;
    public static final int UnityThemeSelector = 2131361798;
    public static final int UnityThemeSelector_Translucent = 2131361799;

    private style() {
    }
  }
}
