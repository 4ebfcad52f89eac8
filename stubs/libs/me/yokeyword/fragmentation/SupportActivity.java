// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation), which no registry serves: the app
// needs no more than a FragmentActivity (it adds, shows and hides fragments itself).
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentActivity;

public class SupportActivity extends FragmentActivity {
}
