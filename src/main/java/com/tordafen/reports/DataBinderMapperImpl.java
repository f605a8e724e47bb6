/*
 * Maps Android layout resource ids to data-binding classes for the data binding library. The
 * static layoutIds table turns a layout id into a case number. The single-view getDataBinder()
 * switches on that number, checks the root view's tag against the one "layout/<name>_0" string
 * expected for that layout, and builds the matching binding. Layouts absent from the table yield
 * null, and collectDependencies() names two further mappers. The table and the switch must stay in
 * step, because each number put into the table needs exactly one case in the switch.
 */
package com.tordafen.reports;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractAnalyseUserBinding;
import app.databinding.AnalyseBinding;
import app.databinding.FragTrackBindingImpl;
import app.databinding.AnalysisRowBinding;
import app.databinding.AccountItemBindingImpl;
import app.databinding.AppBarImageBinding;
import app.databinding.AnalyseUserItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ErrorBinding;
import app.databinding.FavouriteItemBindingImpl;
import app.databinding.FollowBinding;
import app.databinding.GoldLayoutBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.InfoTextBinding;
import app.databinding.InstagramBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.MediaItemBinding;
import app.databinding.MediaViewerBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.PlayerBinding;
import app.databinding.PostItemBinding;
import app.databinding.PremiumDialogBindingImpl;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.RandomImageBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShimmerPostsBinding;
import app.databinding.ShimmerStoriesBindingImpl;
import app.databinding.SplashLogoBinding;
import app.databinding.StoriesFragmentBinding;
import app.databinding.StoryDetailBindingImpl;
import app.databinding.StoryItemBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.UserItemBinding;

/**
 * Holds no instance state, since every lookup goes through the static layoutIds table, so any
 * instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are case numbers 1 to 38 used by getDataBinder(). SparseIntArray.get
   * yields 0 for an absent key, which is why callers test for a value above 0. No entry may
   * therefore map to 0.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Capacity 38 equals the entry count. Adding a layout means one new put with the next number,
    // 39, and a matching case in getDataBinder(). A reused or skipped number would bind the wrong class or
    // fall through to null.
    SparseIntArray _sparseIntArray = new SparseIntArray(38);
    // Each put pairs one layout with the case that builds its binding. The binding class is chosen
    // by the case number alone, not by the layout name: bar at 1 gives ToolbarBindingImpl and
    // frag_ana at 4 gives HomeBinding.
    _sparseIntArray.put(R.layout.bar, 1);
    _sparseIntArray.put(R.layout.bar_back, 2);
    _sparseIntArray.put(R.layout.d_b_gold, 3);
    _sparseIntArray.put(R.layout.frag_ana, 4);
    _sparseIntArray.put(R.layout.frag_analiz, 5);
    _sparseIntArray.put(R.layout.frag_baslangic, 6);
    _sparseIntArray.put(R.layout.frag_giris, 7);
    _sparseIntArray.put(R.layout.frag_gold, 8);
    _sparseIntArray.put(R.layout.frag_insta, 9);
    _sparseIntArray.put(R.layout.frag_m_l_u, 10);
    _sparseIntArray.put(R.layout.frag_m_sh, 11);
    _sparseIntArray.put(R.layout.frag_stories, 12);
    _sparseIntArray.put(R.layout.frag_track, 13);
    _sparseIntArray.put(R.layout.frag_u_detail, 14);
    _sparseIntArray.put(R.layout.frag_u_list, 15);
    _sparseIntArray.put(R.layout.frag_varsayilan, 16);
    _sparseIntArray.put(R.layout.frag_w_view, 17);
    _sparseIntArray.put(R.layout.i_a, 18);
    _sparseIntArray.put(R.layout.i_analiz_p, 19);
    _sparseIntArray.put(R.layout.i_analiz_u, 20);
    _sparseIntArray.put(R.layout.i_analiz_u_v, 21);
    _sparseIntArray.put(R.layout.i_f, 22);
    _sparseIntArray.put(R.layout.i_m_i, 23);
    _sparseIntArray.put(R.layout.i_m_v, 24);
    _sparseIntArray.put(R.layout.i_p, 25);
    _sparseIntArray.put(R.layout.i_p_p, 26);
    _sparseIntArray.put(R.layout.i_s, 27);
    _sparseIntArray.put(R.layout.i_s_p, 28);
    _sparseIntArray.put(R.layout.i_stor, 29);
    _sparseIntArray.put(R.layout.i_u, 30);
    _sparseIntArray.put(R.layout.i_u_b, 31);
    _sparseIntArray.put(R.layout.i_u_pp, 32);
    _sparseIntArray.put(R.layout.v_i_d, 33);
    _sparseIntArray.put(R.layout.v_lo, 34);
    _sparseIntArray.put(R.layout.v_me, 35);
    _sparseIntArray.put(R.layout.v_se_ba, 36);
    _sparseIntArray.put(R.layout.ve, 37);
    _sparseIntArray.put(R.layout.verror, 38);
    // Assigned only after all 38 puts, inside the static initializer, so class initialization
    // completes the table before any getDataBinder() call can read it.
    layoutIds = _sparseIntArray;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below: the library's base adapters mapper first,
    // then p1.DataBinderMapperImpl. A fresh list and fresh mapper instances are built on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new p1.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for one root view. The layout id is turned into a case number through
   * layoutIds, a non-null tag is required, and then a case compares the tag with the single string
   * expected for that layout. A known layout with a wrong tag throws instead of returning null, so
   * null comes back only for an unknown layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.i_p gives 25, so case 25 runs, and a view tagged "layout/i_p_0" yields a
    // PostItemBinding. An id never put in the static block gives 0 and skips straight to the final
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check and for the comparison in whichever
      // case runs.
      final Object tag = view.getTag();
      // Checked before the switch so that every known layout fails the same way on an untagged
      // view. A null tag would otherwise make equals() return false and end in the per-layout
      // IllegalArgumentException, with a less direct message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases run from 1 to 38 with no gaps, one per put in the static block. A table number
      // without a case here would fall out of the switch and return null even though the layout is
      // known.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string constant is null-safe and exact, so a tag such as
          // "layout/bar_1", or any object that is not a String, is rejected.
          if ("layout/bar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually received, so a view
          // inflated from a different layout can be traced from the exception.
          throw new IllegalArgumentException("The tag for bar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bar_back_0".equals(tag)) {
            return new AppBarImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_back is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/d_b_gold_0".equals(tag)) {
            return new PremiumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_b_gold is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/frag_ana_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ana is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/frag_analiz_0".equals(tag)) {
            return new FollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_analiz is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/frag_baslangic_0".equals(tag)) {
            return new SplashLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_baslangic is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/frag_giris_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_giris is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/frag_gold_0".equals(tag)) {
            return new GoldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gold is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/frag_insta_0".equals(tag)) {
            return new InstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_insta is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/frag_m_l_u_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_m_l_u is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/frag_m_sh_0".equals(tag)) {
            return new MediaViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_m_sh is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/frag_stories_0".equals(tag)) {
            return new StoriesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stories is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/frag_track_0".equals(tag)) {
            return new FragTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_track is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/frag_u_detail_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_u_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/frag_u_list_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_u_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/frag_varsayilan_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_varsayilan is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/frag_w_view_0".equals(tag)) {
            return new AnalyseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_w_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/i_a_0".equals(tag)) {
            return new AnalysisRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_a is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/i_analiz_p_0".equals(tag)) {
            return new MediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_analiz_p is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/i_analiz_u_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_analiz_u is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/i_analiz_u_v_0".equals(tag)) {
            return new AnalyseUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_analiz_u_v is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/i_f_0".equals(tag)) {
            return new FavouriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_f is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/i_m_i_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_m_i is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/i_m_v_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_m_v is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/i_p_0".equals(tag)) {
            return new PostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_p is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/i_p_p_0".equals(tag)) {
            return new ShimmerPostsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_p_p is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/i_s_0".equals(tag)) {
            return new StoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_s is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/i_s_p_0".equals(tag)) {
            return new ShimmerStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_s_p is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/i_stor_0".equals(tag)) {
            return new StoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_stor is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/i_u_0".equals(tag)) {
            return new AccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_u is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/i_u_b_0".equals(tag)) {
            return new RandomImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_u_b is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/i_u_pp_0".equals(tag)) {
            return new ShimmerLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for i_u_pp is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/v_i_d_0".equals(tag)) {
            return new InfoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for v_i_d is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/v_lo_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for v_lo is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/v_me_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_me is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/v_se_ba_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_se_ba is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/ve_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ve is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/verror_0".equals(tag)) {
            return new ErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verror is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every case in the switch
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views. For a known layout it only checks that the first
   * view carries a tag and throws if it does not. Every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before any indexing, so views[0] below cannot fail on a null or empty array. In that
    // case the layout id is never looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view getDataBinder(), where 0 means the layout is not handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id absent from layoutIds skips the tag check entirely, so even an untagged view
    // gets null.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the tags of the other views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Every bind in this app passes its layout id, so no tag is looked up by name: 0 means unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag argument is never read, so every input, including null, gives 0. This is the same
    // value layoutIds returns for an absent key.
    return 0;
  }

  /**
   * No BR names are kept; the ids are inlined in the bindings.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The argument is never read, so every id, known or not, maps to null.
    return null;
  }
}
