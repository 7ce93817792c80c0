/*
 * Empty interface: it declares no methods, so implementing it adds no obligations.
 */
package android.mibedex.com.imagepicker.models.imageprovider;

public interface IImageProvider {
}
