// Stand-in for androidx.fragment's Fragment (not served by any registry here): only its type is used.
package androidx.fragment.app;

public class Fragment {
}
