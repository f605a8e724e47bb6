/*
 * Declares the main activity binding: bottom navigation, drawer layout, navigation view and an
 * included toolbar binding, plus a FragmentMainViewModel variable kept in mViewModel and set
 * through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tordafen.reports.dwdwdq.FragmentMainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public FragmentMainViewModel mViewModel;
    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;
    public final ToolbarBinding includedBar;
    public final NavigationView navigationView;
    /**
     * The arguments arrive in slot order from the implementation. Each kept view is stored after
     * the superclass call, and mViewModel stays null until a setter assigns it.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bottomNavigation
            , DrawerLayout drawerLayout
            , ToolbarBinding bar
            , FragmentContainerView navHostContainer
            , NavigationView navigationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.includedBar = bar;
        this.navigationView = navigationView;
    }

    /**
     * Returns the view model last stored, or null before any has been set.
     */
    public FragmentMainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(FragmentMainViewModel ViewModel);
}
