-- Tables read by NoticiaDAO and PopupDAO. NoticiaDAO reads econoticias by column position, so
-- keep this column order.
CREATE TABLE econoticias (
    datnotfecha date,
    vchnottitulo varchar(250),
    vchnotresumen varchar(1000),
    ntxnotcontenido text,
    ntxnotcontenido2 text,
    vchnotfoto varchar(250),
    vchnotfoto2 varchar(250),
    vchnotfoto3 varchar(250),
    vchnotdetallefoto varchar(250),
    vchnotenlacegaleriafotos varchar(250),
    vchnotenlacevideo varchar(250),
    intusecodigo int,
    datusefecha date,
    intestcodigo int,
    intnotcodigo int PRIMARY KEY,
    vchnotfuente varchar(250)
);

CREATE TABLE ecopopup (
    intpopcodigo int PRIMARY KEY,
    datpopfecha date,
    vchpopfoto varchar(250),
    vchpopenlace varchar(250),
    datusefecha date,
    intusucodigo int,
    intestcodigo int,
    inturlcodigo int
);
