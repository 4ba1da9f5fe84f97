/*
 * Opens the launcher activity under Robolectric and drives it as a user would: abre builds it,
 * calcula types both inputs and clicks the button, and celda reads one cell's text, and other
 * tests reuse these static helpers.
 */
package com.cysalix.opositor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, types -Dtemas and -Dbolas, taps Calcular and prints each
 * row of the table: mvn -q test -Dtest=Arranque -Dtemas=75 -Dbolas=5
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	/**
	 * Takes the class from the package's launch intent, so whatever the manifest makes the
	 * launcher is used, and setup() runs create, start and resume so the views exist before
	 * calcula looks them up.
	 */
	static Activity abre() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cysalix.opositor");
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	static TableLayout calcula(Activity activity, String temas, String bolas) {
		((EditText) activity.findViewById(R.id.temas)).setText(temas);
		((EditText) activity.findViewById(R.id.bolas)).setText(bolas);
		activity.findViewById(R.id.button1).performClick();
		return activity.findViewById(R.id.tableLayout2);
	}

	/**
	 * Expects child fila to be a TableRow whose child columna is a TextView, or a cast fails.
	 */
	static String celda(TableLayout tabla, int fila, int columna) {
		return ((TextView) ((TableRow) tabla.getChildAt(fila)).getChildAt(columna)).getText()
				.toString();
	}

	@Test
	public void arranca() throws Exception {
		// Missing properties become empty strings and reach the app as empty fields.
		TableLayout tabla = calcula(abre(), System.getProperty("temas", ""),
				System.getProperty("bolas", ""));
		for (int i = 0; i < tabla.getChildCount(); i++)
			System.out.println(celda(tabla, i, 0) + "\t" + celda(tabla, i, 1));
	}
}
