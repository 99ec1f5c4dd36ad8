// Replacement for ShareSDK's e-mail platform.
package cn.sharesdk.system;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {
}
