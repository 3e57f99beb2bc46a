/*
 * Sets PhotosModel.service from a Provider each time injectMembers runs, and throws on a null
 * instance.
 */
package garbedor.golfapp.photos;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosModel_MembersInjector implements MembersInjector<PhotosModel> {
  private final Provider<CMSService> serviceProvider;

  public PhotosModel_MembersInjector(Provider<CMSService> serviceProvider) {  
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PhotosModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the Provider decides whether models share one
    // CMSService.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<PhotosModel> create(
      Provider<CMSService> serviceProvider) {  
    return new PhotosModel_MembersInjector(serviceProvider);
  }
}
