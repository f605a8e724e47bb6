package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated component whose only added entry point is ia.d.b.
 */
public abstract class ReceiverComponent implements ia.d.b, GeneratedComponent {
}
