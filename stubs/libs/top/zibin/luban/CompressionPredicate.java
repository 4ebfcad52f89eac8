// Stand-in for Luban's CompressionPredicate (top.zibin.luban), which no registry serves.
package top.zibin.luban;

public interface CompressionPredicate {
    /** Returns true when the file at path should be compressed. */
    boolean apply(String path);
}
