// Stand-in for SafeIntent of Huawei's security-intent library (com.huawei.secure.android), which
// no registry serves: an Intent built as a copy of another one.
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
