package com.fenvelia.callshow;

// ARouter finds its generated route classes by scanning the APK's dex files; Robolectric has no dex,
// so this shadow lists the classes of that package from the class path.
import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) {
    Set<String> names = new HashSet<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File dir = new File(entry, packageName.replace('.', '/'));
      String[] files = dir.list();
      // A class-path entry that is a jar, or has no such package directory, lists as null and is
      // skipped.
      if (files == null) continue;
      // Only .class files directly in that directory are taken; "Foo.class" becomes packageName +
      // ".Foo", 6 being the length of ".class".
      for (String f : files) if (f.endsWith(".class")) names.add(packageName + "." + f.substring(0, f.length() - 6));
    }
    return names;
  }
}
