/*
 * Binds the profile screen: views found by mapBindings() are wired to a DetailViewModel and a
 * SatinAlimCache, whose LiveData values drive counts, visibility and the primary button style.
 * Setters and LiveData changes (via onFieldChange()) only set bits in dirtyFlags and request a
 * rebind. executeBindings() then takes and clears the bits under the lock, re-reads just the
 * LiveData those bits mark, re-registers their observers and updates only the matching views.
 * Clicks come back through BindingClickListener to onClick(), which launches view-model coroutines
 * or posts user list events.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.SatinAlimCache;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import p1.database.favourite.Favourites;
import app.detail.ActionState;
import app.detail.ChangeFavouriteCoroutine;
import app.detail.DetailViewModel;
import app.detail.NavigationEvent;
import app.detail.OpenProfilePictureCoroutine;
import app.detail.OpenUserStoriesFn;
import androidx.lifecycle.LifecycleOwner;

import com.tordafen.reports.R;
import com.tordafen.reports.uudett.model.Profile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * dirtyFlags bits: 0x1 to 0x400 follow observed field ids 0 to 10 as 1 << id (id 9 gives 0x200).
 * 0x800 marks a new statusModel, 0x1000 a new viewModel and 0x2000 a full rebind. Higher bits are
 * scratch flags used only inside executeBindings().
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements BindingClickListener.ClickCallback {

    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    public final static SparseIntArray viewsWithIds;
    /**
     * Views bound only by this class; the base class holds the rest.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout headerLayout;
    public final ImageView followersLockIcon;
    public final ProgressBar followersProgress;
    public final TextView followersCountText;
    public final ImageView followingLockIcon;
    public final ProgressBar followingProgress;
    public final TextView followingListCountText;
    /**
     * Created once in the constructor and attached in executeBindings() only when the full-rebind
     * bit 0x2000 is set.
     */
    public final View.OnClickListener followersClick;
    public final View.OnClickListener followingContainerClick;
    public final View.OnClickListener profilePhotoClick;
    public final View.OnClickListener avatarClick;
    public final View.OnClickListener favouriteClick;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x2000.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // The bar_back layout sits inside the view at slot 1 (headerLayout) and its binding is
        // stored in slot 19, which the constructor casts to ImageTextBinding.
        includedLayouts.setIncludes(1, new String[]{"bar_back"}, new int[]{19}, new int[]{R.layout.bar_back});
        // Views that have an id but no binding expression; mapBindings() puts these three labels
        // in slots 20 to 22.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textFollower, 20);
        viewsWithIds.put(R.id.txtPost, 21);
        viewsWithIds.put(R.id.textFollowing, 22);
    }

    public ProfileFragmentBindingImpl(DataBindingComponent component, View root) {
        // Slot layout of the 23 entries: 0 the scroll view root, 1 the header, 2 to 18 the bound
        // views, 19 the included bar binding, 20 to 22 the labels.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, includedLayouts, viewsWithIds));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 11 matches the observed field ids 0 to 10 that onFieldChange() accepts. Slots 20, 21 and 22 are the
        // follower, post and following labels.
        super(component, root, 11, (LinearLayout) bindings[10], (LinearLayout) bindings[14], (Button) bindings[8], (Button) bindings[7], (FrameLayout) bindings[2], (CircleImageView) bindings[3], (ImageTextBinding) bindings[19], (RecyclerView) bindings[18], (RecyclerView) bindings[9], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[4]);
        // mapBindings() located these views by their binding tags; after that the tags are
        // cleared.
        followersContainer.setTag(null);
        followingContainer.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        badgeContainer.setTag(null);
        avatarImage.setTag(null);
        if (barBinding != null) {
            // Makes the bar binding a child of this one, so a rebind it requests is routed through
            // this binding.
            setContainedBinding(barBinding);
        }

        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        headerLayout = (ConstraintLayout) bindings[1];
        headerLayout.setTag(null);
        followersLockIcon = (ImageView) bindings[11];
        followersLockIcon.setTag(null);
        followersProgress = (ProgressBar) bindings[12];
        followersProgress.setTag(null);
        followersCountText = (TextView) bindings[13];
        followersCountText.setTag(null);
        followingLockIcon = (ImageView) bindings[15];
        followingLockIcon.setTag(null);
        followingProgress = (ProgressBar) bindings[16];
        followingProgress.setTag(null);
        followingListCountText = (TextView) bindings[17];
        followingListCountText.setTag(null);

        postsList.setTag(null);
        highlightsList.setTag(null);
        followerCountText.setTag(null);
        followingCountText.setTag(null);
        mediaCountText.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Each id selects a case in onClick: 1 avatar, 2 secondary button, 3 primary
        // button, 4 followers container, 5 following container.
        followersClick = new BindingClickListener(this, 4);
        followingContainerClick = new BindingClickListener(this, 5);
        profilePhotoClick = new BindingClickListener(this, 2);
        avatarClick = new BindingClickListener(this, 1);
        favouriteClick = new BindingClickListener(this, 3);
        // Sets dirtyFlags to 0x2000, so the first executeBindings() attaches every listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                DetailViewModel detailViewModel = viewModel;
                if (detailViewModel != null) {
                    // Starts OpenUserStoriesFn in the view model's scope with a null context, so
                    // no dispatcher is named here.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel), null, null, new OpenUserStoriesFn(detailViewModel, null), 3, null);
                    return;
                }
                return;
            }
            case 2: {
                DetailViewModel detailViewModel = viewModel;
                if (detailViewModel == null) {
                    return;
                }
                // Reading the profile at click time hands the coroutine the latest value the
                // LiveData holds.
                LiveData p = detailViewModel.getProfileData();
                if (p != null) {
                    // The LiveData may hold no value yet, so profile can be null when passed to
                    // the coroutine.
                    Profile profile = (Profile) p.getValue();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel), null, null, new OpenProfilePictureCoroutine(detailViewModel, profile), 3, null);
                    return;
                }
                return;
            }
            case 3: {
                DetailViewModel detailViewModel = viewModel;
                if (detailViewModel == null) {
                    return;
                }
                LiveData p = detailViewModel.getProfileData();
                if (p != null) {
                    Profile profile = (Profile) p.getValue();
                    // Unlike cases 1 and 2, this one passes Dispatchers.getIO() as the context.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel), Dispatchers.getIO(), null, new ChangeFavouriteCoroutine(detailViewModel, profile), 2, null);
                    return;
                }
                return;
            }
            case 4: {
                DetailViewModel detailViewModel = viewModel;
                if (detailViewModel == null) {
                    return;
                }
                LiveData p = detailViewModel.getFollowersList();
                if (p != null) {
                    // The list is null if the LiveData has no value yet; title and description
                    // come from string resources looked up through the container's Resources.
                    List list = (List) p.getValue();
                    String title = followersContainer.getResources().getString(R.string.baslik_beni_takip_etmeyenler);
                    detailViewModel.postUserListEvent(list, title, followersContainer.getResources().getString(R.string.aciklama_ben_takip_etmeyenler), true);
                    return;
                }
                return;
            }
            case 5: {
                DetailViewModel detailViewModel = viewModel;
                if (detailViewModel == null) {
                    return;
                }
                // Same as case 4, but with the following list and its own two string resources.
                LiveData p = detailViewModel.getFollowingList();
                if (p != null) {
                    List list = (List) p.getValue();
                    String title = followingContainer.getResources().getString(R.string.baslik_takip_etmediklerim);
                    detailViewModel.postUserListEvent(list, title, followingContainer.getResources().getString(R.string.aciklama_takip_etmediklerim), true);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change arriving during the
            // rest of this pass sets fresh bits and triggers a later pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both variables are read once so the whole pass works on the same pair even if a setter
        // runs meanwhile.
        SatinAlimCache status = statusModel;
        DetailViewModel model = viewModel;
        // 0x3908 covers full rebind, new viewModel, new statusModel, premiumChannel (0x100) and
        // favourites (0x8): the inputs of the primary button styling.
        long favouriteFlags = flags & 0x3908L;
        // 0x3020 covers full rebind, new viewModel and uiState (0x20): the inputs of the posts
        // list visibility.
        long eventFlags = flags & 0x3020L;
        boolean purchased;
        boolean notPurchased;
        if (favouriteFlags != 0L) {
            LiveData purchasedData;
            // When status is null, purchasedData stays null; registering null for id 8 drops any
            // earlier observer, and safeUnbox() turns the missing value into false.
            if (status != null) {
                purchasedData = status.getPremiumChannel();
            } else {
                purchasedData = null;
            }
            // Field id 8 pairs with bit 0x100 in onFieldChange().
            updateLiveDataRegistration(8, purchasedData);
            purchased = ViewDataBinding.safeUnbox(purchasedData != null ? (Boolean) purchasedData.getValue() : null);
            // notPurchased is needed only by the lock icons, which update under 0x2900; for a
            // favourites-only change (0x8) it stays false and the icons are not touched.
            if ((flags & 0x2900L) != 0L) {
                notPurchased = ViewDataBinding.safeUnbox(!purchased);
            } else {
                notPurchased = false;
            }
        } else {
            purchased = false;
            notPurchased = false;
        }

        String profilePicUrl;
        String mediaCount;
        String followerCount;
        String followingCount;
        boolean hasStories;
        String followersSize;
        boolean isFavourite;
        String followingSize;
        NavigationEvent event;
        boolean isOpenProfile;
        boolean highlightsRefresh;
        boolean followersLoading;
        boolean followingLoading;
        // 0x3f7f is every tracked bit except 0x80, so almost any change enters; a statusModel-only
        // change (0x800), for example, passes every inner test except the favourites one, whose
        // mask 0x3908 includes 0x800.
        if ((flags & 0x3f7fL) != 0L) {
            Profile profile = null;
            // Each inner block runs only when its own field bit, 0x1000 or 0x2000 is set; it
            // re-reads that LiveData from the current viewModel and re-registers it under the
            // matching field id.
            if ((flags & 0x3001L) != 0L) {
                LiveData profileData;
                if (model != null) {
                    profileData = model.getProfileData();
                } else {
                    profileData = null;
                }
                updateLiveDataRegistration(0, profileData);
                if (profileData != null) {
                    profile = (Profile) profileData.getValue();
                }
            }
            // With no profile every text is null, so the three counts are cleared and loadImage()
            // gets a null URL.
            if (profile != null) {
                mediaCount = profile.getMedia_count();
                followerCount = profile.getFollower_count();
                followingCount = profile.getFollowing_count();
                profilePicUrl = profile.getProfile_pic_url();
            } else {
                profilePicUrl = null;
                mediaCount = null;
                followerCount = null;
                followingCount = null;
            }

            if ((flags & 0x3002L) != 0L) {
                LiveData storiesData;
                if (model != null) {
                    storiesData = model.getHasStories();
                } else {
                    storiesData = null;
                }
                updateLiveDataRegistration(1, storiesData);
                hasStories = ViewDataBinding.safeUnbox(storiesData != null ? (Boolean) storiesData.getValue() : null);
            } else {
                hasStories = false;
            }

            if ((flags & 0x3004L) != 0L) {
                LiveData followersData;
                if (model != null) {
                    followersData = model.getFollowersList();
                } else {
                    followersData = null;
                }
                updateLiveDataRegistration(2, followersData);
                List list;
                if (followersData != null) {
                    list = (List) followersData.getValue();
                } else {
                    list = null;
                }
                // A missing list counts as empty: null gives "0", while a list of 12 users gives
                // "12".
                followersSize = String.valueOf(list != null ? list.size() : 0);
            } else {
                followersSize = null;
            }

            if (favouriteFlags != 0L) {
                LiveData<Favourites> favouritesData;
                if (model != null) {
                    favouritesData = model.getFavourites();
                } else {
                    favouritesData = null;
                }
                updateLiveDataRegistration(3, favouritesData);
                // Favourite status is true exactly when the LiveData holds a non-null Favourites
                // record; its content is not inspected.
                isFavourite = (favouritesData != null ? (Favourites) favouritesData.getValue() : null) != null;
            } else {
                isFavourite = false;
            }

            if ((flags & 0x3010L) != 0L) {
                LiveData followingData;
                if (model != null) {
                    followingData = model.getFollowingList();
                } else {
                    followingData = null;
                }
                updateLiveDataRegistration(4, followingData);
                List list;
                if (followingData != null) {
                    list = (List) followingData.getValue();
                } else {
                    list = null;
                }
                followingSize = String.valueOf(list != null ? list.size() : 0);
            } else {
                followingSize = null;
            }

            // The navigation event decides the posts list: scratch bit 0x20000 marks OpenProfile,
            // and 0x10000 marks anything else, which lets the next test run.
            if (eventFlags != 0L) {
                LiveData<NavigationEvent> eventData;
                if (model != null) {
                    eventData = model.getUiState();
                } else {
                    eventData = null;
                }
                // Field id 5 pairs with bit 0x20, which is inside the eventFlags mask.
                updateLiveDataRegistration(5, eventData);
                if (eventData != null) {
                    event = eventData.getValue();
                } else {
                    event = null;
                }
                if (event != null) {
                    isOpenProfile = event instanceof NavigationEvent.OpenProfile;
                } else {
                    isOpenProfile = false;
                }
                if (eventFlags != 0L) {
                    if (isOpenProfile) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
            } else {
                event = null;
                isOpenProfile = false;
            }

            if ((flags & 0x3040L) != 0L) {
                LiveData highlightsData;
                if (model != null) {
                    highlightsData = model.getHighlightsState();
                } else {
                    highlightsData = null;
                }
                updateLiveDataRegistration(6, highlightsData);
                ActionState state;
                if (highlightsData != null) {
                    state = (ActionState) highlightsData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    // Highlights show only while the state is a RefreshAction; a null or other
                    // state hides them.
                    highlightsRefresh = state instanceof ActionState.RefreshAction;
                } else {
                    highlightsRefresh = false;
                }
            } else {
                highlightsRefresh = false;
            }

            if ((flags & 0x3200L) != 0L) {
                LiveData followersLoadedData;
                if (model != null) {
                    followersLoadedData = model.getFollowersLoaded();
                } else {
                    followersLoadedData = null;
                }
                updateLiveDataRegistration(9, followersLoadedData);
                // The progress bar shows while the loaded flag is false or absent: a null value
                // unboxes to false and is negated to true.
                followersLoading = !ViewDataBinding.safeUnbox(followersLoadedData != null ? (Boolean) followersLoadedData.getValue() : null);
            } else {
                followersLoading = false;
            }

            if ((flags & 0x3400L) != 0L) {
                LiveData followingLoadedData;
                if (model != null) {
                    followingLoadedData = model.getFollowingLoaded();
                } else {
                    followingLoadedData = null;
                }
                updateLiveDataRegistration(10, followingLoadedData);
                followingLoading = !ViewDataBinding.safeUnbox(followingLoadedData != null ? (Boolean) followingLoadedData.getValue() : null);
            } else {
                followingLoading = false;
            }
        } else {
            followerCount = null;
            followingLoading = false;
            mediaCount = null;
            followersSize = null;
            isFavourite = false;
            followingCount = null;
            event = null;
            followersLoading = false;
            profilePicUrl = null;
            isOpenProfile = false;
            hasStories = false;
            highlightsRefresh = false;
            followingSize = null;
        }

        // The posts list is shown for OpenProfile, OpenFollowers, Back or Close events.
        boolean openProfileOrFollowers;
        // Scratch bits act as an or-chain: the OpenFollowers test runs only when 0x10000 says the
        // event was not OpenProfile, Back only when 0x4000 says neither matched, and Close only
        // when 0x40000 says none of the three did.
        if ((flags & 0x10000L) != 0L && event != null) {
            openProfileOrFollowers = event instanceof NavigationEvent.OpenFollowers;
        } else {
            openProfileOrFollowers = false;
        }
        // When eventFlags is zero the posts list is not updated, so the chain just resets to
        // false.
        if (eventFlags != 0L) {
            if (isOpenProfile) {
                openProfileOrFollowers = true;
            }
            if (openProfileOrFollowers) {
                flags |= 0x8000L;
            } else {
                flags |= 0x4000L;
            }
        } else {
            openProfileOrFollowers = false;
        }
        boolean openOrBack;
        if ((flags & 0x4000L) != 0L && event != null) {
            openOrBack = event instanceof NavigationEvent.Back;
        } else {
            openOrBack = false;
        }
        if (eventFlags != 0L) {
            if (openProfileOrFollowers) {
                openOrBack = true;
            }
            if (openOrBack) {
                flags |= 0x80000L;
            } else {
                flags |= 0x40000L;
            }
        } else {
            openOrBack = false;
        }
        boolean showPosts;
        // A null event leaves every test false, so the posts list is hidden.
        if ((flags & 0x40000L) != 0L && event != null) {
            showPosts = event instanceof NavigationEvent.Close;
        } else {
            showPosts = false;
        }
        if (eventFlags != 0L) {
            if (openOrBack) {
                showPosts = true;
            }
        } else {
            showPosts = false;
        }

        // Listeners are attached only on a full rebind; a new viewModel does not reattach them,
        // since onClick() reads the current viewModel itself.
        if ((flags & 0x2000L) != 0L) {
            followersContainer.setOnClickListener(followersClick);
            followingContainer.setOnClickListener(followingContainerClick);
            primaryButton.setOnClickListener(favouriteClick);
            secondaryButton.setOnClickListener(profilePhotoClick);
            avatarImage.setOnClickListener(avatarClick);
        }
        if ((flags & 0x3908L) != 0L) {
            Button button = primaryButton;
            // Purchased: a favourite gets shp_r_f, icon mmff and #FFFFFF text, otherwise
            // shp_ad_fav, icon ci_fa_ad and #0288D1 text.
            if (purchased) {
                Context context = button.getContext();
                String color;
                if (isFavourite) {
                    button.setBackground(AppCompatResources.getDrawable(context, R.drawable.shp_r_f));
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mmff, 0, 0, 0);
                    color = "#FFFFFF";
                } else {
                    button.setBackground(AppCompatResources.getDrawable(context, R.drawable.shp_ad_fav));
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ci_fa_ad, 0, 0, 0);
                    color = "#0288D1";
                }
                button.setTextColor(Color.parseColor(color));
            } else {
                // Not purchased only sets the left ci_fa_ad and right d3132 drawables; background
                // and text colour keep whatever they had.
                button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ci_fa_ad, 0, R.drawable.d3132, 0);
            }
        }
        if ((flags & 0x3002L) != 0L) {
            FrameLayout badge = badgeContainer;
            // Only a true value changes the badge; false leaves its background as it was.
            if (hasStories) {
                badge.setBackground(AppCompatResources.getDrawable(badge.getContext(), R.drawable.shp_ci_pad));
            }
        }
        if ((flags & 0x3001L) != 0L) {
            // All four views come from the same Profile, so they share the 0x3001 mask.
            BindingAdapters.loadImage(avatarImage, profilePicUrl, null);
            TextViewBindingAdapter.setText(followerCountText, followerCount);
            TextViewBindingAdapter.setText(followingCountText, followingCount);
            TextViewBindingAdapter.setText(mediaCountText, mediaCount);
        }
        // Depends only on the status bits in 0x2900, not on viewModel. The two lock icons
        // show when not purchased, the two count texts when purchased.
        if ((flags & 0x2900L) != 0L) {
            BindingAdapters.setVisible(followersLockIcon, notPurchased);
            BindingAdapters.setVisible(followersCountText, purchased);
            BindingAdapters.setVisible(followingLockIcon, notPurchased);
            BindingAdapters.setVisible(followingListCountText, purchased);
        }
        if ((flags & 0x3200L) != 0L) {
            BindingAdapters.setVisible(followersProgress, followersLoading);
        }
        if ((flags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(followersCountText, followersSize);
        }
        if ((flags & 0x3400L) != 0L) {
            BindingAdapters.setVisible(followingProgress, followingLoading);
        }
        if ((flags & 0x3010L) != 0L) {
            // followingListCountText shows the size of followingList, and followersCountText the
            // size of followersList.
            TextViewBindingAdapter.setText(followingListCountText, followingSize);
        }
        if (eventFlags != 0L) {
            BindingAdapters.setVisible(postsList, showPosts);
        }
        if ((flags & 0x3040L) != 0L) {
            BindingAdapters.setVisible(highlightsList, highlightsRefresh);
        }
        // Runs the included bar binding's pending bindings after this binding's own views are set.
        executeBindingsOn(barBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            case 6:
                flag = 0x40L;
                break;
            case 7:
                flag = 0x80L;
                break;
            case 8:
                flag = 0x100L;
                break;
            case 9:
                flag = 0x200L;
                break;
            case 10:
                flag = 0x400L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits are only or-ed in here, so earlier pending bits survive.
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setStatusModel((SatinAlimCache) variable);
        } else if (variableId == 10) {
            setViewModel((DetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (barBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x2000 is in every update mask in executeBindings(), so a full rebind refreshes all views and
        // reattaches the click listeners. The bar binding is reset too.
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        this.barBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        barBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setStatusModel(SatinAlimCache newVariable) {
        statusModel = newVariable;
        synchronized (this) {
            dirtyFlags |= 2048;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel newVariable) {
        viewModel = newVariable;
        synchronized (this) {
            dirtyFlags |= 4096;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
