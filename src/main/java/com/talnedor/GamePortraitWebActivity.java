package com.talnedor;

/** The same game screen, declared portrait in the manifest. */
public class GamePortraitWebActivity extends GameWebActivity {
}
