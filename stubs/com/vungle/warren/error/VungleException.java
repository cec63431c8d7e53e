// Stand-in for the Vungle ad SDK.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
