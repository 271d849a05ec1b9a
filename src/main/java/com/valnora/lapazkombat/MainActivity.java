/*
 * Android activity that adds nothing of its own and inherits all behavior from Capacitor's
 * BridgeActivity.
 */
package com.valnora.lapazkombat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
