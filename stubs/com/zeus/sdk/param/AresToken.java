// Stand-in for the Ares SDK's login token; the project only passes it through.
package com.zeus.sdk.param;

public class AresToken {
}
