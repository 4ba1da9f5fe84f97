/*
 * Checks the launcher activity through Arranque's helpers: after startup the ad container holds
 * exactly one AdView, 15 topics with 2 balls give a 16-row table with set values and backgrounds,
 * and invalid input falls back to a 76-row table.
 */
package com.cysalix.opositor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class opositorTest {

	@Test
	public void arrancaConElAnuncio() throws Exception {
		LinearLayout anuncio = Arranque.abre().findViewById(R.id.anuncio);
		assertEquals(1, anuncio.getChildCount());
		assertTrue(anuncio.getChildAt(0) instanceof AdView);
	}

	@Test
	public void calculaLaTablaPorBandas() throws Exception {
		Activity activity = Arranque.abre();
		TableLayout tabla = Arranque.calcula(activity, "15", "2");
		// For 15 topics, column 1 holds a one-decimal percentage: 0.0 at row 0, 80.0 at row 8 and
		// 100.0 at row 15.
		assertEquals(16, tabla.getChildCount());
		assertEquals("0", Arranque.celda(tabla, 0, 0));
		assertEquals("0.0", Arranque.celda(tabla, 0, 1));
		assertEquals("80.0", Arranque.celda(tabla, 8, 1));
		assertEquals("100.0", Arranque.celda(tabla, 15, 1));
		// filas and fondos pair by index, so row 1 expects R1 and row 10 green, and each checked
		// row's background must be a ColorDrawable for the cast.
		int[] filas = { 1, 2, 4, 5, 6, 10 };
		int[] fondos = { activity.getColor(R.color.R1), activity.getColor(R.color.R2),
				activity.getColor(R.color.R3), activity.getColor(R.color.R4), Color.WHITE,
				Color.GREEN };
		for (int i = 0; i < filas.length; i++)
			assertEquals(fondos[i],
					((ColorDrawable) tabla.getChildAt(filas[i]).getBackground()).getColor());
		// 200 y 150: los productos superan el rango de double
		assertEquals("75.0", Arranque.celda(Arranque.calcula(activity, "200", "150"), 1, 1));
	}

	@Test
	public void valoresInvalidosDan75y5() throws Exception {
		Activity activity = Arranque.abre();
		String[][] entradas = { { "", "2" }, { "3", "5" } };
		// The second input reuses the same activity and still expects 76 rows, so each calculation
		// must rebuild the table rather than add to it.
		for (String[] entrada : entradas) {
			TableLayout tabla = Arranque.calcula(activity, entrada[0], entrada[1]);
			assertEquals(76, tabla.getChildCount());
			assertEquals("100.0", Arranque.celda(tabla, 71, 1));
		}
	}
}
