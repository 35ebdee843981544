// Stand-in for the maker's ijk player tv.yqp.ijk.media.player.IjkLibLoader (how the native libraries are loaded).
package tv.yqp.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
