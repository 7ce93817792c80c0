package mibedex.snaps23.com.imagelibrary;

/**
 * An activity that hosts screens which load images through its ImageLibrary.
 */
public interface ImageLibraryHost extends ImageLibrary {
}
