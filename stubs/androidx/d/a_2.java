// Stand-in for an obfuscated library class that the Application calls on attach; it has nothing to do here.
package androidx.d;

import android.content.Context;

public class a_2 {
    public static void a(Context context) {
    }
}
