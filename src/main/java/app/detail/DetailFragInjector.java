package app.detail;

import com.tordafen.reports.uudett.DetailFrag;

/**
 * InjectableFragment casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface DetailFragInjector {
    void inject(DetailFrag detailFrag);
}
