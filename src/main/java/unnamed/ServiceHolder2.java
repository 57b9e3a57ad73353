/*
 * Holds one ServiceHandle reference, fixed when the object is created.
 */
package unnamed;

public final class ServiceHolder2 {
   public final ServiceHandle service;

   public ServiceHolder2(ServiceHandle service) {
      this.service = service;
   }
}
