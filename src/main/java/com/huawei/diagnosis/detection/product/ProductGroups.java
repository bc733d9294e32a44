/*
 * Lists product ids for each product line, built from EarbudModel constants. Arrays.asList makes
 * fixed-size lists, so add and remove throw UnsupportedOperationException. One id can sit in
 * several lists: YARRA is in both yarraProducts and pianoProducts.
 */
package com.huawei.diagnosis.detection.product;

import com.huawei.diagnosis.earbud.EarbudModel;

import java.util.Arrays;
import java.util.List;

/**
 * 产品线分类
 */
public class ProductGroups {

    /**
     * Holds only the YARRA product id.
     */
    public static final List<String> yarraProducts = Arrays.asList(
        EarbudModel.YARRA.getProductId());

    public static final List<String> mermaidProducts = Arrays.asList(
        EarbudModel.MERMAID.getProductId(),
        EarbudModel.HERO.getProductId(),
        EarbudModel.HEROE.getProductId(),
        EarbudModel.HEROE_CT110.getProductId(),
        EarbudModel.EVIAN.getProductId(),
        EarbudModel.ORANGE.getProductId(),
        EarbudModel.ORANGE_UPGRADE.getProductId()
    );

    public static final List<String> nemoProducts = Arrays.asList(
        EarbudModel.NEMO_COMMON.getProductId(),
        EarbudModel.NEMO.getProductId(),
        EarbudModel.HONEY.getProductId(),
        EarbudModel.LAFITE.getProductId(),
        EarbudModel.DIVA.getProductId()
    );

    public static final List<String> pianoProducts = Arrays.asList(
        EarbudModel.PIANO.getProductId(),
        EarbudModel.YARRA.getProductId(),
        EarbudModel.DOVE.getProductId(),
        EarbudModel.ORCA.getProductId(),
        EarbudModel.PIANOH.getProductId()
    );
}
