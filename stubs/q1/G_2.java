// Stand-in for androidx.navigation.Navigator.Name under its R8 name.
package q1;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface G_2 {
    String value();
}
