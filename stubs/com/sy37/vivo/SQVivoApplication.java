// Stand-in for the SQ platform SDK's application class: a plain Application.
package com.sy37.vivo;

import android.app.Application;

public class SQVivoApplication extends Application {
}
