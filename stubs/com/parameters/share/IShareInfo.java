// Stand-in for the SQ platform SDK's share content type (the SDK can't be had here).
package com.parameters.share;

public interface IShareInfo {
}
