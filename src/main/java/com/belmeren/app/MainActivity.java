/*
 * Android activity whose whole behaviour comes from Capacitor's BridgeActivity, with no added
 * code.
 */
package com.belmeren.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
