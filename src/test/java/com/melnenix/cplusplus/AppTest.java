/*
 * Robolectric tests that load the app's packaged Android resources and check the manifest's
 * application attributes, sample string, integer and color values, a splash theme, images and a
 * raw font, and that every generated id maps back to its own name.
 */
package com.melnenix.cplusplus;

import static org.junit.Assert.*;

import android.content.res.Resources;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void startsFromManifest() {
    var info = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void valuesAnswer() {
    assertEquals("C++", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xFF023C69, res.getColor(R.color.colorPrimary, null));
    var theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertTrue(theme.resolveAttribute(android.R.attr.windowNoTitle, new android.util.TypedValue(), true));
    // A style id is not a string resource, so the lookup throws rather than returning text.
    assertThrows(Resources.NotFoundException.class, () -> res.getString(R.style.AppTheme));
  }

  @Test
  public void imagesAndFontsLoad() {
    assertNotNull(res.getDrawable(R.drawable.assets_icon, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher_round, null));
    assertNotNull(res.openRawResource(R.raw.assets_fonts_anton));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Names come back as package:type/entry with dots kept, so Theme.App.SplashScreen becomes
    // Theme_App_SplashScreen, matching the generated field; the package's dots become underscores
    // too.
    for (var type : R.class.getDeclaredClasses())
      for (var field : type.getFields())
        assertEquals("com_melnenix_cplusplus:" + type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)).replace('.', '_'));
  }
}
