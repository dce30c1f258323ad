package androidx.databinding;

/** Hand-written stand-in for the interface the Android Gradle plugin generates in every app. */
public interface DataBindingComponent {
}
