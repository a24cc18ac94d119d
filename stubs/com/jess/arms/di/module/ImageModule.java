/* Stand-in for MVPArms 1.x (com.jess.arms): Dagger module providing the Glide-backed ImageLoader. */
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageModule {

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader();
    }
}
