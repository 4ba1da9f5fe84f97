package com.cysalix.opositor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public class opositor extends Activity {
	
	static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.main);
		//Capturamos objeto boton
        final Button botonCalcula = findViewById(R.id.button1);
             
		//Anuncios
    	// Creamos el anuncio
    	AdView adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
    	// Buscamos el contenedor
    	LinearLayout layout = findViewById(R.id.anuncio);
    	// Añadimos el anuncio
    	layout.addView(adView);
    	// Hacemos una llamada al servicio de anuncios
    	AdRequest request = new AdRequest();
    	adView.loadAd(request);
        
         botonCalcula.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Each press rebuilds the whole table from the current inputs.
					crea_tabla();
				}
        	});
    }

	/**
	 * Rebuilds the table with one row per count i of prepared topics, 0 to temas, showing the
	 * percentage chance that at least one of the bolas drawn topics is prepared: 100 * (1 -
	 * ff(temas-i, bolas) / ff(temas, bolas)). With 75 and 5, row 0 gives 0 and rows 71 to 75 give
	 * 100.
	 */
	private void crea_tabla() {
		// Capturamos la referencia al TableLayout de la tabla

		TableLayout table = findViewById(R.id.tableLayout2);

		// Converts 50 dp to pixels, rounding to nearest: at density 1.5 this gives 75 px.
		float scale = getResources().getDisplayMetrics().density;
		int padding_in_px = (int) (50 * scale + 0.5f);

		// Capturamos los valores introducidos por el usuario
		long temas;
		long bolas;
		// Long.valueOf throws NumberFormatException on empty or non-numeric text and on numbers
		// outside the long range.
		try {
			temas = Long.valueOf(((EditText) findViewById(R.id.temas)).getText()
					.toString());

			bolas = Long.valueOf(((EditText) findViewById(R.id.bolas)).getText()
					.toString());
		} catch (NumberFormatException e) {
			// Valores no numéricos: se usan los valores por defecto
			temas = 0;
			bolas = 0;
		}

		// Comprobamos la validez de los valores introducidos
		if ((temas <= 0) | (bolas <= 0) | (bolas > temas)) {
			// Also reached after a parse failure, since the catch sets both values to 0; bolas may
			// not exceed temas.
			temas = 75;
			bolas = 5;
		}
		// Borramos la tabla y la volvemos a crear
		table.removeAllViews();

		// Una fila por cada número posible de temas preparados
		for (long i = 0; i <= temas; i++) {

			// Creamos la fila
			TableRow fila = new TableRow(this);

			// Creamos las dos columnas de cada fila (las TextViews)
			TextView tema = new TextView(this);
			TextView probabilidad = new TextView(this);
			tema.setTextColor(Color.BLACK);
			probabilidad.setTextColor(Color.BLACK);
			tema.setPadding(padding_in_px, 0, padding_in_px*2, 0);
			fila.setBackgroundColor(Color.WHITE);
			fila.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			// Capturamos el resultado de la probabilidad actual
			Double Prob = 100.00
					- new BigDecimal(fallingFactorial(temas - i, bolas).multiply(BigInteger.valueOf(100)))
							.divide(new BigDecimal(fallingFactorial(temas, bolas)), MathContext.DECIMAL128)
							.doubleValue();
			// Mostramos las columnas y cambiamos el color del fondo según la
			// probabilidad
			tema.setText(Long.toString(i));
			probabilidad.setText(Double.toString(Prob));

			if (Prob < 20) {
				tema.setTextColor(Color.BLACK);
				probabilidad.setTextColor(Color.BLACK);
				fila.setBackgroundColor(getResources().getColor(R.color.R1));
			}
			if ((Prob > 20) & (Prob < 40)) {
				tema.setTextColor(Color.BLACK);
				probabilidad.setTextColor(Color.BLACK);
				fila.setBackgroundColor(getResources().getColor(R.color.R2));
			}
			if ((Prob > 40) & (Prob < 50)) {
				tema.setTextColor(Color.BLACK);
				probabilidad.setTextColor(Color.BLACK);
				fila.setBackgroundColor(getResources().getColor(R.color.R3));
			}
			if ((Prob > 50) & (Prob < 60)) {
				tema.setTextColor(Color.BLACK);
				probabilidad.setTextColor(Color.BLACK);
				fila.setBackgroundColor(getResources().getColor(R.color.R4));
			}
			if ((Prob > 90) & (Prob < 95)) {
				tema.setTextColor(Color.BLACK);
				probabilidad.setTextColor(Color.BLACK);
				fila.setBackgroundColor(Color.GREEN);
			}
			// Añadimos las dos columnas (TextView) a la fila (Objeto)
			fila.addView(tema);
			fila.addView(probabilidad);
			// Incluimos la nueva fila a la tabla
			table.addView(fila);
		}
	}

	private static BigInteger fact(long n) {
		BigInteger r = BigInteger.ONE;
		for (long i = 2; i <= n; i++)
			r = r.multiply(BigInteger.valueOf(i));
		return r;
	}

	/**
	 * Multiplies the m factors n, n-1, ..., n-m+1, e.g. (5, 2) gives 5*4 = 20. When 0 <= n < m a
	 * zero factor is reached and the result is 0; m <= 0 gives 1.
	 */
	private static BigInteger fallingFactorial(long n, long m) {
		BigInteger r = BigInteger.ONE;
		for (long i = n; i > n - m; i--)
			r = r.multiply(BigInteger.valueOf(i));
		return r;
	}

}
