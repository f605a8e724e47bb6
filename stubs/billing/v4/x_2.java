// Stand-in for the Play billing client's purchase broadcast manager: the context (a) and its
// receiver (b).
package v4;

import android.content.Context;

public final class x_2 {
    public final Context a;
    public final w_2 b;

    public x_2(Context context) {
        this.a = context;
        this.b = new w_2(this);
    }
}
