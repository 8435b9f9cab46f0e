/*
 * Reads a title and an asset path from the launching intent and shows the title. It then opens
 * that asset as a PDF with PdfBox-Android and renders each page to a bitmap, stacking one
 * full-width ImageView per page in the page column. All pages are rendered inside initView, before
 * it returns. A read failure leaves the column empty and shows a short toast instead.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.ncre.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows the "title" extra and every page of the PDF named by the "pdf_url" extra, a file in the
 * app's assets, rendered to bitmaps.
 */
public class NewsPdfActivity extends BaseActivity {

    @BindView(R.id.tv_news_pdf_title)
    TextView tvTitle;

    @BindView(R.id.ll_news_pdf_pages)
    LinearLayout llPages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // PdfBox-Android needs its resource loader initialised with a context before any document
        // is loaded or rendered.
        PDFBoxResourceLoader.init(getApplicationContext());
        // Try-with-resources closes the document once the loop ends; the bitmaps already handed to
        // views are separate objects and stay shown.
        try (PDDocument document = PDDocument.load(getAssets().open(getIntent().getStringExtra("pdf_url")))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                // Scale 2 renders at twice 72 dpi, so an A4 page of 595 x 842 pt becomes about
                // 1190 x 1684 pixels.
                Bitmap page = renderer.renderImage(i, 2f);
                ImageView imageView = new ImageView(this);
                // With a full-width, wrap-content view, this lets the height follow the bitmap's
                // aspect ratio, so the whole page shows without empty bands.
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(page);
                llPages.addView(imageView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        } catch (IOException e) {
            // A missing asset and an unreadable PDF both surface as IOException, so both end here.
            ToastUitl.showShort(getString(R.string.pdf_open_failed));
        }
    }
}
