// Replacement for ShareSDK's text message platform.
package cn.sharesdk.system;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {
}
