package com.fenvelia.callshow.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.moudel.home.HomeViewModel;
import com.fenvelia.callshow.moudel.home.tabs.callshow.recommend.RecommendViewModel;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.RigingtonesViewModel;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingViewModel;
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel;
import com.fenvelia.callshow.moudel.home.tabs.user.UserViewModel;
import com.fenvelia.callshow.moudel.login.LoginViewModel;
import com.fenvelia.callshow.moudel.usre.Info.UserInfoViewModel;
import com.fenvelia.callshow.moudel.usre.repair.RepairViewModel;
import com.fenvelia.callshow.moudel.welcome.WelcomeViewModel;

/**
 * Builds the view models that need the repository, each with (Application, DemoRepository).
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The factory is a static singleton holding only the Application, which lives as long as the
     * process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DemoRepository mRepository;

    /**
     * Double-checked locking on the volatile field. Only the first caller's application is kept;
     * later arguments are ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The repository is looked up once per factory, and every view model this
                    // factory creates shares it.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Lets the next getInstance() build a new factory and call Injection again.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches a requested supertype of a listed class, so the first
        // matching branch wins and order matters.
        if (modelClass.isAssignableFrom(WelcomeViewModel.class)) {
            return (T) new WelcomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecommendViewModel.class)) {
            return (T) new RecommendViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TypeViewModel.class)) {
            return (T) new TypeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RigingtonesViewModel.class)) {
            return (T) new RigingtonesViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RigingViewModel.class)) {
            return (T) new RigingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UserViewModel.class)) {
            return (T) new UserViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RepairViewModel.class)) {
            return (T) new RepairViewModel(mApplication, mRepository);
        }
        // Any view model not listed above lands here, so a new one taking (Application,
        // DemoRepository) needs its own branch.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
